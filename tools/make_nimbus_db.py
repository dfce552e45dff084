# Makes src/main/assets/nimbus_db, the word database of the keyboard, from the
# training texts of the Debian package dasher-data (/usr/share/dasher/).
# Run from the project root: python3 tools/make_nimbus_db.py
import collections
import os
import re
import sqlite3

DB = "src/main/assets/nimbus_db"
TEXTS = {
    "English": "training_english_GB.txt",
    "German": "training_german_DE.txt",
    "French": "training_french_FR.txt",
    "Spanish": "training_spanish_ES.txt",
    "Italian": "training_italian_IT.txt",
    "Portuguese": "training_portuguese_BR.txt",
}
WORD = re.compile(r"[^\W\d_]+(?:['-][^\W\d_]+)*")
KEYS = {}
for digit, letters in zip("01273654", ["abc", "def", "ghi", "jkl", "mno", "pqrs", "tuv", "wxyz"]):
    for c in letters:
        KEYS[c] = digit


def key_sequence(word):
    # Same as NimbusInputMethod.switchToKeySequence: chars outside a-z are dropped.
    return "".join(KEYS.get(c, "") for c in word.lower())


def read_text(name):
    data = open(os.path.join("/usr/share/dasher", name), "rb").read()
    try:
        return data.decode("utf-8")
    except UnicodeDecodeError:
        return data.decode("latin-1")


def main():
    if os.path.exists(DB):
        os.remove(DB)
    db = sqlite3.connect(DB)
    for table, name in TEXTS.items():
        counts = collections.Counter()
        caps = collections.Counter()
        for token in WORD.findall(read_text(name)):
            if not token.replace("'", "").replace("-", "").isalpha():   # e.g. no "m³"
                continue
            word = token.lower()
            counts[word] += 1
            if token[0].isupper():
                caps[word] += 1
        words = sorted(counts, key=lambda w: (-counts[w], w))
        words = [w for w in words if key_sequence(w)]
        db.execute("CREATE TABLE %s (Word TEXT, KeySequence TEXT, Length INTEGER, "
                   "Rank INTEGER, Caps REAL)" % table)
        db.executemany("INSERT INTO %s VALUES (?, ?, ?, ?, ?)" % table,
                       [(w, key_sequence(w), len(w), rank, caps[w] / counts[w])
                        for rank, w in enumerate(words, 1)])
        db.execute("CREATE INDEX %s_KeySequence ON %s(KeySequence)" % (table, table))
        db.execute("CREATE INDEX %s_Word ON %s(Word)" % (table, table))
        db.commit()
    db.execute("VACUUM")
    db.close()


main()
